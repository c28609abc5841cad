package norvora.cpm.workflowprocesses.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: provider category and type.
 */
public final class ProviderCategoryAndTypeDetails extends Struct<ProviderCategoryAndTypeDetails> {

  private static final long serialVersionUID = 640585574L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ProviderCategoryAndTypeDetails() {
  }

}
