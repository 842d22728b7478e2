package gov.lanveza.star.offline.scheduler;

import gov.lanveza.star.offline.scheduler.Dispatchers.CSHApplication;

import java.util.Hashtable;
import java.util.Map;

/**
 * Holds the scheduler's configured components by name. The default "CSHApplication" is always
 * there.
 */
public class ComponentLibrary {

    private static final ComponentLibrary instance = new ComponentLibrary();

    private final Map components = new Hashtable();

    private ComponentLibrary() {
        components.put("CSHApplication", new CSHApplication());
    }

    public static ComponentLibrary getInstance() {
        return instance;
    }

    /**
     * @return the component of that name, or null
     */
    public Object getComponent(String name) {
        return components.get(name);
    }
}
