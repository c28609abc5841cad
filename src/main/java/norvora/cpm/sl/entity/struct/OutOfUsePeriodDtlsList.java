/*
 * Groups OutOfUsePeriodDtls rows in the final dtls list. Its element class argument keeps the row
 * type known despite generic erasure.
 */
package norvora.cpm.sl.entity.struct;

public final class OutOfUsePeriodDtlsList extends
  norvora.util.type.struct.Struct<OutOfUsePeriodDtlsList> {

  public final norvora.util.type.ValueList<OutOfUsePeriodDtls> dtls = new norvora.util.type.ValueList<OutOfUsePeriodDtls>(
    OutOfUsePeriodDtls.class);

  public OutOfUsePeriodDtlsList() {

    super();

  }

  private static final long serialVersionUID = 67282548L;

}
