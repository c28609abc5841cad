/*
 * Pairs providerOfferingID with a status string, which start at 0 and empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingIDAndStatusKey extends
    norvora.util.type.struct.Struct<ProviderOfferingIDAndStatusKey> {

  public long providerOfferingID = 0;

  public java.lang.String status = "";

  private static final long serialVersionUID = 137040931L;

}
