package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceOfferingTemplateLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceOfferingTemplateLink}.
 */
public final class ServiceOfferingTemplateLinkFactory extends norvora.cpm.sl.entity.base.ServiceOfferingTemplateLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceOfferingTemplateLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceOfferingTemplateLink entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceOfferingTemplateLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink newInstance() {

    // The lookup is keyed by the interface class, so a registered ServiceOfferingTemplateLink
    // implementation is returned in place of this default.
    norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink result =
      (norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink.class);

    if (result == null) {
      // This is reached only after a null lookup, so a registration is never overwritten here; the
      // caller gets the value useInstance returns.
      result = (norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink) ProcessFactory.useInstance(
        new ServiceOfferingTemplateLinkFactory());
    }
    return result;
  }
}
