package norvora.cpm.facade.struct;

/**
 * Structure containing notification details for the client
 * 
 */
public final class ClientNotificationDetails extends norvora.util.type.struct.Struct<ClientNotificationDetails>{

  /**
   * Client name
   */
  public String name = "";

  /**
   * Client address
   */
  public String address = "";

  /**
   * Client contact number
   */
  public String phoneNumber = "";

  /**
   * Every field defaults to an empty string; fixed serialization version.
   */
  private static final long serialVersionUID=-226424645L;

} // struct ClientNotificationDetails
