package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RosterGenerationFrequency entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.RosterGenerationFrequency}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.RosterGenerationFrequency}.
 */
public final class RosterGenerationFrequencyFactory extends norvora.cpm.sl.entity.base.RosterGenerationFrequency {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterGenerationFrequencyFactory() {
  }

  /**
   * Returns the registered implementation of the RosterGenerationFrequency entity, registering this
   * default when none is registered yet.
   *
   * @return the RosterGenerationFrequency entity implementation
   */
  public static norvora.cpm.sl.entity.intf.RosterGenerationFrequency newInstance() {

    // The lookup asks for the interface class rather than this factory class. A registered object
    // that does not implement it makes this cast throw ClassCastException.
    norvora.cpm.sl.entity.intf.RosterGenerationFrequency result =
      (norvora.cpm.sl.entity.intf.RosterGenerationFrequency) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.RosterGenerationFrequency.class);

    // The default is built only when the lookup gives null. Otherwise the registered
    // implementation is returned as it is.
    if (result == null) {
      // This factory extends the base class and serves as the default entity. Callers receive what
      // useInstance returns.
      result = (norvora.cpm.sl.entity.intf.RosterGenerationFrequency) ProcessFactory.useInstance(
        new RosterGenerationFrequencyFactory());
    }
    return result;
  }
}
