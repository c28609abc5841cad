package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Certification entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Certification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Certification}.
 */
public final class CertificationFactory extends norvora.cpm.sl.entity.base.Certification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CertificationFactory() {
  }

  /**
   * Returns the registered implementation of the Certification entity, registering this
   * default when none is registered yet.
   *
   * @return the Certification entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Certification newInstance() {

    // A registered implementation takes precedence, so the default below is used only when nothing
    // is registered.
    norvora.cpm.sl.entity.intf.Certification result =
      (norvora.cpm.sl.entity.intf.Certification) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Certification.class);

    if (result == null) {
      // The value useInstance returns is handed back instead of the new object, so the caller gets
      // the registered instance.
      result = (norvora.cpm.sl.entity.intf.Certification) ProcessFactory.useInstance(
        new CertificationFactory());
    }
    return result;
  }
}
