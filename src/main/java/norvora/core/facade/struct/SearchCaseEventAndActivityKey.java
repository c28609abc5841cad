package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: search case event and activity.
 */
public final class SearchCaseEventAndActivityKey extends Struct<SearchCaseEventAndActivityKey> {

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -1236161412L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public SearchCaseEventAndActivityKey() {
  }

}
