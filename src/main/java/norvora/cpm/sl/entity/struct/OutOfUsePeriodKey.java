/*
 * Carries one outOfUsePeriodID, the identifier field of OutOfUsePeriodDtls, starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class OutOfUsePeriodKey extends
  norvora.util.type.struct.Struct<OutOfUsePeriodKey> {

  public long outOfUsePeriodID;

  public OutOfUsePeriodKey() {

    super();

    this.outOfUsePeriodID = 0L;

  }

  private static final long serialVersionUID = 999795048L;

}
