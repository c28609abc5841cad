/*
 * Carries only placeID, matching the field in OutOfUsePeriodDtls, as a lookup value for one
 * place's periods.
 */
package norvora.cpm.sl.entity.struct;

public final class OutOfUsePeriodIndexStruct1 extends
  norvora.util.type.struct.Struct<OutOfUsePeriodIndexStruct1> {

  public long placeID;

  public OutOfUsePeriodIndexStruct1() {

    super();

    this.placeID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
