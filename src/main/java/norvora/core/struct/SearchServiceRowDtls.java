package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a search service row record.
 */
public final class SearchServiceRowDtls extends Struct<SearchServiceRowDtls> {

  /**
   * The search service row ID.
   */
  public long searchServiceRowID;

  /**
   * The field name.
   */
  public String fieldName;

  /**
   * The field value.
   */
  public String fieldValue;

  /**
   * The object row ID.
   */
  public String objRowId;

  /**
   * The search service ID.
   */
  public String searchServiceId;

  private static final long serialVersionUID = 413538179L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public SearchServiceRowDtls() {

    // The row's own id is numeric, while objRowId and searchServiceId are strings. Unset, they are
    // 0 and empty.
    searchServiceRowID = 0L;
    fieldName = "";
    fieldValue = "";
    objRowId = "";
    searchServiceId = "";
  }

}
