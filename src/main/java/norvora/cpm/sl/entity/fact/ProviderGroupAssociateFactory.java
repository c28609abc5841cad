package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderGroupAssociate entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderGroupAssociate}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.impl.ProviderGroupAssociate}.
 */
public final class ProviderGroupAssociateFactory extends norvora.cpm.sl.entity.impl.ProviderGroupAssociate {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderGroupAssociateFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderGroupAssociate entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderGroupAssociate entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderGroupAssociate newInstance() {

    // The lookup uses the interface class as key, so when an implementation is already registered
    // it is returned and this default is not constructed.
    norvora.cpm.sl.entity.intf.ProviderGroupAssociate result =
      (norvora.cpm.sl.entity.intf.ProviderGroupAssociate) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderGroupAssociate.class);

    if (result == null) {
      // On null a fresh instance of this class is registered; the result of useInstance is what is
      // returned.
      result = (norvora.cpm.sl.entity.intf.ProviderGroupAssociate) ProcessFactory.useInstance(
        new ProviderGroupAssociateFactory());
    }
    return result;
  }
}
