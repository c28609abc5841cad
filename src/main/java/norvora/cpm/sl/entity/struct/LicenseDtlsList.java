/*
 * Groups LicenseDtls rows in the final dtls list. The element class argument keeps the row type
 * available at run time.
 */
package norvora.cpm.sl.entity.struct;

public final class LicenseDtlsList extends
  norvora.util.type.struct.Struct<LicenseDtlsList> {

  public final norvora.util.type.ValueList<LicenseDtls> dtls = new norvora.util.type.ValueList<LicenseDtls>(
    LicenseDtls.class);

  public LicenseDtlsList() {

    super();

  }

  private static final long serialVersionUID = -794421697L;

}
