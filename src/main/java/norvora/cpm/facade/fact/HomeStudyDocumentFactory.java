package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.HomeStudyDocument;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.HomeStudyDocument} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class HomeStudyDocumentFactory extends HomeStudyDocument {

  /**
   * The constructor is private so that creation happens only inside newInstance.
   */
  private HomeStudyDocumentFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.HomeStudyDocument},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.HomeStudyDocument newInstance()
  {
    // The registry is checked before any construction, so repeated calls reuse the registered
    // instance.
    norvora.cpm.facade.intf.HomeStudyDocument returnVal = (norvora.cpm.facade.intf.HomeStudyDocument)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.HomeStudyDocument.class);

    if (returnVal == null) {
      // A new factory is registered only when the lookup is null, and useInstance's return value
      // is kept.
      returnVal = (norvora.cpm.facade.intf.HomeStudyDocument)ProcessFactory.useInstance(new HomeStudyDocumentFactory()
        );
    }

    return returnVal;
  
  }
}
