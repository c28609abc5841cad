package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: priority.
 */
public final class Priority extends Struct<Priority> {

  /**
   * The priority.
   */
  public int priority;

  private static final long serialVersionUID = 1835171053L;

  /**
   * No field is left unset: numbers at zero.
   */
  public Priority() {

    // An int with no range check here; zero is just the starting value.
    priority = 0;
  }

}
