package norvora.cpm.facade.struct;

import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

/**
 * holds the returning Document Information
 */
public final class ContractReturnDocDetails extends Struct<ContractReturnDocDetails> {

  // ___________________________________________________________________________
  /**
   * the contracts data as a blob
   */
  public Blob fileData = Blob.kEmptyBlob;
  /**
   * the file name of pdf
   */
  public String fileName = "";

  /**
   * Serialization version for the returned document. The file data defaults to the empty blob and
   * the file name to an empty string until filled.
   */
  private static final long serialVersionUID = -1120500671L;
}
