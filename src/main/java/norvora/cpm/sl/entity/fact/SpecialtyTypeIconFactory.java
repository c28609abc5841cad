package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SpecialtyTypeIcon entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SpecialtyTypeIcon}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SpecialtyTypeIcon}.
 */
public final class SpecialtyTypeIconFactory extends norvora.cpm.sl.entity.base.SpecialtyTypeIcon {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SpecialtyTypeIconFactory() {
  }

  /**
   * Returns the registered implementation of the SpecialtyTypeIcon entity, registering this
   * default when none is registered yet.
   *
   * @return the SpecialtyTypeIcon entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SpecialtyTypeIcon newInstance() {

    // The lookup is keyed by the interface class, so an implementation registered for
    // SpecialtyTypeIcon takes precedence over this default.
    norvora.cpm.sl.entity.intf.SpecialtyTypeIcon result =
      (norvora.cpm.sl.entity.intf.SpecialtyTypeIcon) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SpecialtyTypeIcon.class);

    if (result == null) {
      // This runs only when the lookup gives null; the result is the object useInstance returns,
      // not the one just built.
      result = (norvora.cpm.sl.entity.intf.SpecialtyTypeIcon) ProcessFactory.useInstance(
        new SpecialtyTypeIconFactory());
    }
    return result;
  }
}
