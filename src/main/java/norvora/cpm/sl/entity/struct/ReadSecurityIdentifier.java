/*
 * Pairs a long serviceOfferingID with a rightType string; the constructor sets them to zero and
 * empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadSecurityIdentifier
  extends
    norvora.util.type.struct.Struct<ReadSecurityIdentifier> {

  public ReadSecurityIdentifier() {

    serviceOfferingID = 0L;
    rightType = "";
  }

  public long serviceOfferingID;

  public String rightType;

  private static final long serialVersionUID = 137040931L;

}
