/*
 * Supplies the ExternalUserSecurity facade: newInstance returns ProcessFactory's instance for the
 * interface, falling back to a new instance of this implementation subclass passed through
 * ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalUserSecurity facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalUserSecurityFactory extends
  norvora.cpm.eua.facade.impl.ExternalUserSecurity {

  /**
   * Private, so newInstance is the only way in.
   */
  private ExternalUserSecurityFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalUserSecurity
   *
   * @return ExternalUserSecurity
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalUserSecurity newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalUserSecurity obj
      = (norvora.cpm.eua.facade.intf.ExternalUserSecurity) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalUserSecurity.class);
    if (obj == null) {
      // The new object is an ExternalUserSecurity implementation because this class extends the
      // implementation class; the caller gets whatever useInstance returns for it.
      obj = (norvora.cpm.eua.facade.intf.ExternalUserSecurity) ProcessFactory.useInstance(
        new ExternalUserSecurityFactory());
    }

    return obj;
  }
}
