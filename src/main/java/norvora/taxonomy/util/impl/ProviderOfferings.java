/*
 * Holds a list of ProviderOffering objects that starts empty; callers can change it in place
 * through the list the getter returns.
 */
package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

public class ProviderOfferings {
  protected List<ProviderOffering> proivderOffering = new ArrayList<ProviderOffering>();

  public void setProivderOffering(List<ProviderOffering> proivderOfferings) {
    this.proivderOffering = proivderOfferings;
  }

  public List<ProviderOffering> getProivderOffering() {
    return proivderOffering;
  }
}
