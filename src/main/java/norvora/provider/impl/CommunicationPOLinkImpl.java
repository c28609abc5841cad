package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.CommunicationPOLinkDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * The link of a communication with the service offering it is about, over one row of the
 * CommunicationPOLink table (keyed by the communication ID).
 */
public class CommunicationPOLinkImpl extends SingleTableEntityImpl<CommunicationPOLinkDtls>
  implements CommunicationPOLink {

  /** The DAO of the service offerings. */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Constructor for the injector.
   */
  protected CommunicationPOLinkImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    // An ID of 0 means no service offering is linked, so null is returned and the DAO is never
    // asked for row 0.
    return getDtls().serviceOfferingID == 0L ? null
      : serviceOfferingDAO.get(getDtls().serviceOfferingID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    // Only the ID is stored, and the offering is read again on each get. The offering must not be
    // null because its ID is read.
    getDtls().serviceOfferingID = serviceOffering.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCommunicationID(final long communicationID) {

    getDtls().communicationID = communicationID;
  }
}
