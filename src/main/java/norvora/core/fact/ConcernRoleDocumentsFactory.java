package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRoleDocuments process. It hands out the implementation of {@link norvora.core.intf.ConcernRoleDocuments}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.ConcernRoleDocuments}.
 */
public final class ConcernRoleDocumentsFactory extends norvora.core.impl.ConcernRoleDocuments {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleDocumentsFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRoleDocuments process, registering this default when
   * none is registered yet.
   *
   * @return the ConcernRoleDocuments implementation
   */
  public static norvora.core.intf.ConcernRoleDocuments newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.ConcernRoleDocuments result = (norvora.core.intf.ConcernRoleDocuments) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRoleDocuments.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if that value lacks the interface.
      result = (norvora.core.intf.ConcernRoleDocuments) ProcessFactory.useInstance(new ConcernRoleDocumentsFactory());
    }
    return result;
  }
}
