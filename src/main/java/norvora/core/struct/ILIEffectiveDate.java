package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: ILI effective date.
 */
public final class ILIEffectiveDate extends Struct<ILIEffectiveDate> {

  /**
   * The effective date.
   */
  public Date effectiveDate;

  /**
   * Java serialization checks this value. The date starts at the zero date.
   */
  private static final long serialVersionUID = 1204763790L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public ILIEffectiveDate() {

    effectiveDate = Date.kZeroDate;
  }

}
