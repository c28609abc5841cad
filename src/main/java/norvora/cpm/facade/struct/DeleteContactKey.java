/*
 * Identifies a contract contact by its ID together with a versionNo; both are zero until set.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * To delete a Contact
 */
public final class DeleteContactKey extends Struct<DeleteContactKey> {

  public long contractContactID = 0L ;

  public int versionNo = 0;

  private static final long serialVersionUID = 1127956821L;

}
