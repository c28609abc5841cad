/*
 * Holds two long IDs, serviceOfferingID and serviceGroupID, that together form one key; both start
 * at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RemoveServiceOfferingGroupLinkKey
  extends
    norvora.util.type.struct.Struct<RemoveServiceOfferingGroupLinkKey> {

  public RemoveServiceOfferingGroupLinkKey() {

    serviceOfferingID = 0L;
    serviceGroupID = 0L;
  }

  public long serviceOfferingID;

  public long serviceGroupID;

  private static final long serialVersionUID = -1666718318L;

}
