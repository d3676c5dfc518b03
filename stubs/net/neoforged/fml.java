// Stand-in for the mod loader: the members the mod calls; each nested interface stands for a package.
package net.neoforged;

import net.neoforged.bus.api.Event;

public interface fml {
	interface common {
		@interface Mod { String value(); }
		@interface EventBusSubscriber {
			Bus bus();
			enum Bus { MOD }
		}
	}
	interface event { interface lifecycle { class FMLCommonSetupEvent extends Event {} } }
}
