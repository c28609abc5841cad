/*
 * Holds one delivery configuration for a serviceOfferingID and productID. It has eight boolean
 * indicators, such as authorizedRateInd and numberOfUnitsInd, and the string settings
 * providerAndTypeSel, ownerToBeSpecified and nomineeType. It also carries a recordStatus and a
 * versionNo.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * ServiceDeliveryConfiguration Entity Data Structure.
 * 
 */
public final class ServiceDeliveryConfigurationDtls
  extends Struct<ServiceDeliveryConfigurationDtls> {

  /**
   * Every boolean indicator starts false and every string starts empty, so a new instance has
   * nothing switched on and no null fields. The identifying field is
   * serviceDeliveryConfigurationID, which matches ServiceDeliveryConfigurationKey.
   */
  public ServiceDeliveryConfigurationDtls() {
  }

  /**
   * serviceDeliveryConfigurationID
   */
  public long serviceDeliveryConfigurationID;

  /**
   * serviceOfferingID
   */
  public long serviceOfferingID;

  /**
   * authorizedRateInd
   */
  public boolean authorizedRateInd;

  /**
   * freqModificationInd
   */
  public boolean freqModificationInd;

  /**
   * multipleServDelInd
   */
  public boolean multipleServDelInd;

  /**
   * numberOfUnitsInd
   */
  public boolean numberOfUnitsInd;

  /**
   * providerAndTypeSel
   */
  public String providerAndTypeSel = "";

  /**
   * ownerToBeSpecified
   */
  public String ownerToBeSpecified = "";

  /**
   * servDelParticipationInd
   */
  public boolean servDelParticipationInd;

  /**
   * recordStatus
   */
  public String recordStatus = "";

  /**
   * nomineeToBeSpdInd
   */
  public boolean nomineeToBeSpdInd;

  /**
   * manualSDCEbdInd
   */
  public boolean manualSDCEbdInd;

  /**
   * productID
   */
  public long productID;

  /**
   * progressApplicableInd
   */
  public boolean progressApplicableInd;

  /**
   * nomineeType
   */
  public String nomineeType = "";

  /**
   * versionNo
   */
  public int versionNo;

  private static final long serialVersionUID = -259171793L;

}
