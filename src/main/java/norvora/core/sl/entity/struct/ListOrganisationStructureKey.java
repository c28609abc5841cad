package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list organisation structure.
 */
public final class ListOrganisationStructureKey extends Struct<ListOrganisationStructureKey> {

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * Changing it breaks reading keys stored with the current value.
   */
  private static final long serialVersionUID = 1597496685L;

  /**
   * No field is left unset: strings empty.
   */
  public ListOrganisationStructureKey() {

    statusCode = "";
  }

}
