package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.RosterCommunicationDetails;
import norvora.cpm.sl.struct.RosterNotificationDetails;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This business interface defines the RosterNotification interface
 */
@BizInterface(BizInterfaceType.FACADE)
public interface RosterNotification {

  /**
   * Creates a new Roster notification, with the local.
   * The selected roster notification will be picked up for processing by
   * the batch job.
   */
  public void createNotification(

    RosterNotificationKey key)

    throws AppException, InformationalException;

  /**
   * Returns the selected localised roster notification details
   */
  public RosterNotificationDetails getNotificationDetails(

    RosterNotificationKey key)

    throws AppException, InformationalException;

  /**
   * This operation creates a link between a rosterNotification,
   * rosterCommunication and a provider.
   */
  public void createCommunicationPRLILink(

    RosterCommunicationDetails communicationDetails)

    throws AppException, InformationalException;

}
