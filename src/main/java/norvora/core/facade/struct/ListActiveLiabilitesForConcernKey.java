package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list active liabilites for concern.
 */
public final class ListActiveLiabilitesForConcernKey extends Struct<ListActiveLiabilitesForConcernKey> {

  private static final long serialVersionUID = 536957771L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListActiveLiabilitesForConcernKey() {
  }

}
