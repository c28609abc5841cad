/*
 * Supplies the ExternalUser facade: the instance ProcessFactory gives for the interface, or else a
 * new instance of this final subclass of the implementation, passed through
 * ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalUser facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalUserFactory extends
  norvora.cpm.eua.facade.impl.ExternalUser {

  private ExternalUserFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalUser
   *
   * @return ExternalUser
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalUser newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalUser obj
      = (norvora.cpm.eua.facade.intf.ExternalUser) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalUser.class);
    // A null from getInstance is the only case that builds a new object.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalUser) ProcessFactory.useInstance(
        new ExternalUserFactory());
    }

    // Never built here without going through useInstance first.
    return obj;
  }
}
