/*
 * Holds a list of UseReference objects that starts empty; addUseReference appends a batch to the
 * held list, while setUseReference replaces it with the caller's list.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class UseReferences {
  protected List<UseReference> useReference = new ArrayList<UseReference>();

  public void addUseReference(List<UseReference> useReference) {
    this.useReference.addAll(useReference);
  }

  public List<UseReference> getUseReference() {
    return useReference;
  }

  public void setUseReference(List<UseReference> useReference) {
    this.useReference = useReference;
  }
}
