package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an investigation home page record.
 */
public final class InvestigationHomePageDtls extends Struct<InvestigationHomePageDtls> {

  /**
   * No fields; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = -1627681592L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InvestigationHomePageDtls() {
  }

}
