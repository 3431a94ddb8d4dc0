package shader;

/** A named attribute or uniform of a linked program: bind() applies value before a draw. */
public abstract class ShaderVariable {
    public UniformType paramType;
    public int location;
    public Object value;

    public abstract void bind();

    public abstract void unbind();
}
