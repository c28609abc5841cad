/*
 * Holds a component delivery link in a details struct and checks its required fields before it is
 * saved. The setters write into the struct and the getters read from it. The component getter goes
 * through the injected component DAO, and the related-type getter turns the stored code back into
 * its entry. Logical deletion and the validation sequence come from
 * SingleTableLogicallyDeleteableEntityImpl.
 */
package norvora.federalallowablecomponentdelivery.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.message.impl.FEDERALALLOWABLECOMPONENTExceptionCreator;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

/**
 * Models Federal Allowable Component Delivery Link
 */
class FedAllowCompDeliveryLinkImpl extends
  SingleTableLogicallyDeleteableEntityImpl<FedAllowCompDeliveryLinkDtls>
  implements FedAllowCompDeliveryLink {

  /**
   * Used to load the component again from its stored ID each time the getter is called.
   */
  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  /**
   * Injected but not referenced by any method here.
   */
  @Inject
  protected FedAllowCompDeliveryLinkDAO federalAllowableComponentDeliveryLinkDAO;

  @Override
  public void crossEntityValidation() {
    // none
  }

  @Override
  public void crossFieldValidation() {
    // No cross field validation
  }

  /**
   * The checks do not depend on one another, so each missing field gets its own validation
   * exception added through the validation manager.
   */
  @Override
  public void mandatoryFieldValidation() {

    // An ID of 0 counts as not set, so a component whose ID is 0 fails this check.
    if (0L == getDtls().federalAllowableComponentID) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          FEDERALALLOWABLECOMPONENTExceptionCreator.ERR_FV_FEDERAL_ALLOWABLE_COMPONENT_MUST_BE_ENTERED(),
          "b", 0);
    }

    if (0L == getDtls().relatedID) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          FEDERALALLOWABLECOMPONENTExceptionCreator.ERR_FV_RELATED_ID_MUST_BE_ENTERED(),
          "b", 0);
    }

    // The related type is stored as a code string, so the check is for an empty code, not for a
    // null entry.
    if (StringHelper.isEmpty(getDtls().relatedType)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          FEDERALALLOWABLECOMPONENTExceptionCreator.ERR_FV_RELATED_TYPE_MUST_BE_ENTERED(),
          "b", 0);
    }
  }

  @Override
  public FederalAllowableComponent getFederalAllowableComponent() {
    // The component is not cached: each call looks it up again by the ID held in the details
    // struct.
    return this.federalAllowableComponentDAO
      .get(getDtls().federalAllowableComponentID);
  }

  @Override
  public long getRelatedID() {
    return getDtls().relatedID;
  }

  @Override
  public FEDALLOWCOMPRELATEDTYPEEntry getRelatedType() {
    // Converts the stored code back into its code-table entry.
    return FEDALLOWCOMPRELATEDTYPEEntry.get(getDtls().relatedType);
  }

  @Override
  public void setFederalAllowableComponent(
    FederalAllowableComponent federalAllowableComponent) {
    // A null argument leaves the stored component ID unchanged, so passing null cannot clear an
    // existing link.
    if (null != federalAllowableComponent) {
      getDtls().federalAllowableComponentID = (Long) federalAllowableComponent
        .getID();
    }
  }

  @Override
  public void setRelatedID(long relatedID) {
    getDtls().relatedID = relatedID;

  }

  @Override
  public void setRelatedType(FEDALLOWCOMPRELATEDTYPEEntry relatedType) {
    // Only the code is stored, and a null entry throws NullPointerException here.
    getDtls().relatedType = relatedType.getCode();
  }

}
