package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the OrganisationUnit entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.OrganisationUnit}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.impl.OrganisationUnit}.
 */
public final class OrganisationUnitFactory extends norvora.core.sl.entity.impl.OrganisationUnit {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OrganisationUnitFactory() {
  }

  /**
   * Returns the registered implementation of the OrganisationUnit entity,
     registering this default when
   * none is registered yet.
   *
   * @return the OrganisationUnit entity implementation
   */
  public static norvora.core.sl.entity.intf.OrganisationUnit newInstance() {

    // A registered OrganisationUnit implementation is returned as is; only when none is found is
    // this default made.
    norvora.core.sl.entity.intf.OrganisationUnit result = (norvora.core.sl.entity.intf.OrganisationUnit) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.OrganisationUnit.class);
    if (result == null) {
      // This default extends impl.OrganisationUnit, not a base class, so it carries
      // insertOrganisationUnit; callers get what useInstance returns.
      result = (norvora.core.sl.entity.intf.OrganisationUnit) ProcessFactory.useInstance(new OrganisationUnitFactory());
    }
    return result;
  }
}
