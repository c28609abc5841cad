/*
 * Names a contract version by its ID, together with a generation reason text and a versionNo.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class GenerateContractDetails extends Struct<GenerateContractDetails> {

  private static final long serialVersionUID = -1404564459L;

  public long contractVersionID = 0L ;

  public String generationReason = "";

  public int versionNo = 0;

}
