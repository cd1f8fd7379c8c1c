package app.base.util.bean;

import java.io.Serializable;

/**
 * Serializable base of the models.
 */
public class BaseBean implements Serializable {
}
