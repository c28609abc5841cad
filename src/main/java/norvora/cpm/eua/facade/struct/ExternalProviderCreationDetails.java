package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the details of a provider that has
 * been created.
 * 
 */
public final class ExternalProviderCreationDetails
  extends Struct<ExternalProviderCreationDetails> {

  /**
   * Both values start as empty strings and are never null.
   */
  public String username        = "";
  public String referenceNumber = "";
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -552084634L;
}
