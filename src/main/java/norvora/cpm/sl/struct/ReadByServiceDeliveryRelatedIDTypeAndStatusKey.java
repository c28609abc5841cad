/*
 * Read key combining a service delivery ID, a related ID and related type, and a record status;
 * both IDs start at 0 and both Strings empty.
 */
package norvora.cpm.sl.struct;

public final class ReadByServiceDeliveryRelatedIDTypeAndStatusKey extends norvora.util.type.struct.Struct<ReadByServiceDeliveryRelatedIDTypeAndStatusKey> {
  public long serviceDeliveryID;
  public long relatedID;
  public String recordStatus;
  public String relatedType;

  public ReadByServiceDeliveryRelatedIDTypeAndStatusKey() {
    super();
    serviceDeliveryID = 0L;
    relatedID = 0L;
    recordStatus="";
    relatedType="";
  }

  private static final long serialVersionUID = 1857316994L;

}
