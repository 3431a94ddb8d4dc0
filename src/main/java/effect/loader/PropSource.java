/*
 * Defines one way to source a prop's resource: its type and which props it handles.
 */
package effect.loader;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import resource.ResourceType;

/**
 * 道具资源源抽象接口（资源策略）。
 */
public interface PropSource {

  ResourceType getType();

  boolean accepts(VCProto.VPBProp prop);
}
