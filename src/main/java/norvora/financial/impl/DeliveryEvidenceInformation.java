package norvora.financial.impl;

import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Holds information relating to delivery evidence records.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public class DeliveryEvidenceInformation {

  /** The evidence type of a delivery evidence record. */
  protected CPMEVIDENCETYPEEntry cpmEvidenceType;

  /** The deliveryTracking id associated with the delivery evidence. */
  protected long deliveryTrackingID;

  /**
   * Instantiates a new DeliveryEvidenceInformation object.
   *
   * @param deliveryTrackingID the deliveryTracking id
   * @param cpmEvidenceType evidenceType of the delivery evidence record
   */
  public DeliveryEvidenceInformation(final long deliveryTrackingID, final CPMEVIDENCETYPEEntry cpmEvidenceType) {

    // Plain holder: both values are fixed at construction and have no setters.
    this.cpmEvidenceType = cpmEvidenceType;
    this.deliveryTrackingID = deliveryTrackingID;
  }

  /**
   * Retrieves the deliveryTrackingID of an evidence record.
   *
   * @return the deliveryTrackingID of an delivery evidence record
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getDeliveryTrackingID() {
    return this.deliveryTrackingID;
  }

  /**
   * Retrieves the serviceType field of an delivery evidence record.
   *
   * @return the serviceType field of an delivery evidence record
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CPMEVIDENCETYPEEntry getServiceType() {
    // Although named serviceType, this returns the CPM evidence type passed to the constructor.
    return this.cpmEvidenceType;
  }

}
