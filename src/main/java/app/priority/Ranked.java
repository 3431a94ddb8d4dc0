package app.priority;

/**
 * This extends raw Comparable, so compareTo receives any Object and implementations must cast.
 */
public interface Ranked extends Comparable {

    /**
     * @return 优先级组件列表信息
     */
    String[] getComponentNames();

    /**
     * @return 是否已优先级初始化
     */
    boolean isInitialized();

}
