/*
 * Adds access to a ValueContainer source on top of y0_2.
 */
package descriptor.api;

import values.ValueContainer;

import kotlin.reflect.jvm.internal.impl.descriptors.y0_2;

public interface DescriptorProvider extends y0_2 {
    ValueContainer getSourceContainer();
}
