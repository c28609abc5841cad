package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for table: USEREFERENCENAMELINK.
 */
public final class UseReferenceNameLinkKey extends Struct<UseReferenceNameLinkKey> {

  /**
   * Corresponds to ENTITYID.COL field in [table .][USERFERENCENAMELINK].
   */
  public long refenceLinkID = 0L;
 
  /**
   * The key holds only refenceLinkID, so a zero value means no link has been chosen yet.
   */
  private static final long serialVersionUID = 999795048L;

}
