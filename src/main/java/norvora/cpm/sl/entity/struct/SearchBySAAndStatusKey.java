package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key used to search by the service authorization ID and status.
 */
public final class SearchBySAAndStatusKey extends Struct<SearchBySAAndStatusKey> {

  /** ID of Service Authorization */
  public long serviceAuthorizationID;

  /** Status of Service Authorization Line Item */
  public String recordStatus;

  private static final long serialVersionUID = 137040931L;

  /**
   * The ID starts at zero and the line item status starts empty.
   */
  public SearchBySAAndStatusKey () {

    serviceAuthorizationID = 0L;
    recordStatus = "";
  }
}
