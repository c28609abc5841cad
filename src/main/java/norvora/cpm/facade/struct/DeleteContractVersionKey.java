/*
 * Identifies a contract version by contractVersionID together with a versionNo; both default to
 * zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * To delete a Contract version
 */
public final class DeleteContractVersionKey extends Struct<DeleteContractVersionKey> {

  public long contractVersionID = 0L ;

  public int versionNo = 0;

  private static final long serialVersionUID = 1127956821L;

}
