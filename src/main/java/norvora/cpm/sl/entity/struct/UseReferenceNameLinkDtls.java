package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a use reference name link.
 */
public final class UseReferenceNameLinkDtls extends Struct<UseReferenceNameLinkDtls> {

  /**
   * Corresponds to ENTITYID.COL field in [table .][USERFERENCE].
   */
  public long refenceLinkID = 0L;
  /**
   * A reference to some translatable text for name.
   */
  public long nameTextID = 0L;
  /**
   * A flag to indicate if reference will appear on the forms or not.
   */
  public String insertedProcess = "";
  /**
   * A flag to indict of reference link is active or not.
   */
  public String useRefernceStatus = "";
  /**
   * Locale code
   */
  public String localeCode = "";
  /**
   * Version number.
   */
  public int versionNo = 0;

  /**
   * Fixed serialization ID; the string flags default to empty and versionNo to zero until a row is
   * read.
   */
  private static final long serialVersionUID = 390789772L;

}
