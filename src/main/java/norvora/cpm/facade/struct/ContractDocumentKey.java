/*
 * Carries one string naming a contract document type, initialised to an empty string rather than
 * null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * holds the returning Document Information
 */
public final class ContractDocumentKey extends Struct<ContractDocumentKey> {

  // ___________________________________________________________________________
  /**
   * Example: ContractExtract
   */
  public String contractDocumentType = "";

  private static final long serialVersionUID = -1726826593L;
}
