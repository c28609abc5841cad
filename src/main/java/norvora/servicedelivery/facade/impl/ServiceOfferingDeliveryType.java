package norvora.servicedelivery.facade.impl;

import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.servicedelivery.facade.struct.CreateServiceDeliveryWizardState;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.List;

/**
 * Base type for the strategies that turn a completed wizard state into an outcome plan activity;
 * each subclass handles one delivery type.
 */
public abstract class ServiceOfferingDeliveryType {

  /**
   * Create the delivery activity based on the type of delivery needed for the
   * offering
   * 
   * @param wizardState
   *          Wizard State
   * 
   * @param recipients
   *          case participant roles the delivery activity is created for.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public abstract OutcomePlanActivity createDeliveryActivity(
    CreateServiceDeliveryWizardState wizardState,
    List<CaseParticipantRole> recipients)
    throws AppException, InformationalException;

}
