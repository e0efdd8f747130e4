// Stand-in for Forge's FluidType: the shared kind of a fluid's source and flowing forms.
package net.minecraftforge.fluids;

public class FluidType {
    public FluidType(FluidType.Properties properties) {
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }
    }
}
