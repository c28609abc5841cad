package norvora.cpm.facade.struct;

/**
 * Structure containing client notification details for output through Mail
 * Merge
 * 
 */
public final class ClientNotificationDetailsList extends norvora.util.type.struct.Struct<ClientNotificationDetailsList>{

  /**
   * List containing client notification details
   */
  public final norvora.util.type.ValueList<ClientNotificationDetails> clientDetails = new norvora.util.type.ValueList<ClientNotificationDetails>(
    ClientNotificationDetails.class);

  /**
   * Final list used for mail merge output, one entry per client; empty by default.
   */
  private static final long serialVersionUID=-1927095846L;

} // struct ClientNotificationDetailsList
