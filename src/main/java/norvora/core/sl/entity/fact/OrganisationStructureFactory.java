package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the OrganisationStructure entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.OrganisationStructure}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.OrganisationStructure}.
 */
public final class OrganisationStructureFactory extends norvora.core.sl.entity.base.OrganisationStructure {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OrganisationStructureFactory() {
  }

  /**
   * Returns the registered implementation of the OrganisationStructure entity,
     registering this default when
   * none is registered yet.
   *
   * @return the OrganisationStructure entity implementation
   */
  public static norvora.core.sl.entity.intf.OrganisationStructure newInstance() {

    // Looked up by the interface class, so a registered OrganisationStructure implementation is
    // returned as is over this default.
    norvora.core.sl.entity.intf.OrganisationStructure result = (norvora.core.sl.entity.intf.OrganisationStructure) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.OrganisationStructure.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no OrganisationStructure.
      result = (norvora.core.sl.entity.intf.OrganisationStructure) ProcessFactory.useInstance(new OrganisationStructureFactory());
    }
    return result;
  }
}
