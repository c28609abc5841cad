package norvora.progress.impl;

import norvora.progress.codetable.impl.PROGRESSRELATEDTYPEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * A record whose progress is recorded (for example a service delivery).
 */
public interface Progressable extends StandardEntity {

  /**
   * The kind of record, as the progress records it.
   *
   * @return the progress related type
   */
  public PROGRESSRELATEDTYPEEntry getProgressableRelatedType();
}
