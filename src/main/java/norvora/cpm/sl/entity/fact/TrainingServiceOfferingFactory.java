package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TrainingServiceOffering entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TrainingServiceOffering}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TrainingServiceOffering}.
 */
public final class TrainingServiceOfferingFactory extends norvora.cpm.sl.entity.base.TrainingServiceOffering {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TrainingServiceOfferingFactory() {
  }

  /**
   * Returns the registered implementation of the TrainingServiceOffering entity, registering this
   * default when none is registered yet.
   *
   * @return the TrainingServiceOffering entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TrainingServiceOffering newInstance() {

    // Keyed by the TrainingServiceOffering interface class; whatever is registered under it
    // replaces this default.
    norvora.cpm.sl.entity.intf.TrainingServiceOffering result =
      (norvora.cpm.sl.entity.intf.TrainingServiceOffering) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TrainingServiceOffering.class);

    if (result == null) {
      // Only a null lookup builds the default. The object useInstance returns is the one handed
      // out, and the cast throws ClassCastException unless it implements TrainingServiceOffering.
      result = (norvora.cpm.sl.entity.intf.TrainingServiceOffering) ProcessFactory.useInstance(
        new TrainingServiceOfferingFactory());
    }
    return result;
  }
}
